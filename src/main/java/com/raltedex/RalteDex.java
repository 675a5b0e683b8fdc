package com.raltedex;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * This interface specifies what any RalteDex Class should implement.
 *
 */

public interface RalteDex {
	/**
	 * Initializes the library.
	 * @param socket the socket used to communicate
	 * @param contactPort the port used for contacting a peer
	 */
	public void init(Socket socket, int contactPort);
	
	
	/**
	 * Joins the local peer to the network.
	 * @param node the contact node used for joining the network
	 */
	public long joinNetwork(InetSocketAddress node);
	
	/**
	 * Leaves the network by notifying nodes.
	 */
	public boolean leaveNetwork(long nodeID);
	
	/**
	 * Sends a set of posts and updates hashtags indexes
	 * @param tags tags should have at least one hashtag
	 * @param posts an array of posts (strings)
	 */
	public void chat(String tags, String[] posts);
	
	/**
	 * Gets all messages related to an array of hashtags
	 * @param tags an array of hashtags 
	 * @return an array of chat results
	 */
	public ChatResult[] getChat(String[] tags);
	
}
