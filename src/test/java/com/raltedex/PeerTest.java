/*
 * Second joins first, so both chats land in first's list, and asking for #c or #d should return
 * only "two", giving exit status 0.
 */
package com.raltedex;

import java.net.*;

public class PeerTest {
	public static void main(String[] args) {
		Peer first = new Peer(), second = new Peer();
		first.init(new Socket(), 7101);
		second.init(new Socket(), 7102);
		second.joinNetwork(new InetSocketAddress("localhost", 7101));
		second.chat("#a #b", new String[] {"one"});
		first.chat("#c", new String[] {"two"});
		var chats = second.getChat(new String[] {"#c", "#d"});
		System.exit(chats.length == 1 && chats[0].posts[0].equals("two") ? 0 : 1);
	}
}
