package com.raltedex;

/**
 * Holds one result of getChat: a tag string and its posts.
 */
public class ChatResult implements java.io.Serializable {

	public String tags; // tags at least of one hashtag
	public String[] posts; // an array of posts (strings)
}
