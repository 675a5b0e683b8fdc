package com.raltedex;

/**
 * Holds one result of getChat: a tag string and its posts; fields have no accessors.
 */
public class ChatResult {

	private String tags; // tags at least of one hashtag
	private String[] posts; // an array of posts (strings)
}
