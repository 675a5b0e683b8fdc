/*
 * Each operation becomes a serializable Call passed to run, which executes it here until
 * joinNetwork connects the socket, then ships it to the joined peer and returns the reply.
 * Listener threads feed received calls through their own run, so calls hop along joined peers to
 * one that never joined, and only that peer's chats list holds data.
 */
package com.raltedex;

import java.io.*;
import java.net.*;
import java.util.*;

public class Peer implements RalteDex {

	interface Call extends Serializable {
		Object on(Peer peer);
	}

	private Socket socket;
	private List<ChatResult> chats = new ArrayList<>();

	private static void send(Socket socket, Object object) throws IOException {
		// A fresh stream per message matches the fresh ObjectInputStream each reader creates, so
		// the stream headers line up.
		var output = new ObjectOutputStream(socket.getOutputStream());
		output.writeObject(object);
		output.flush();
	}

	/**
	 * Synchronized so one request and its reply use the shared socket at a time.
	 */
	private synchronized Object run(Call call) {
		if (!socket.isConnected())
			return call.on(this);
		try {
			send(socket, call);
			return new ObjectInputStream(socket.getInputStream()).readObject();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void accept(ServerSocket server) {
		new Thread(() -> {
			try (var client = server.accept()) {
				// Accepting again first leaves a thread waiting for the next client, and any read
				// failure ends this client's loop.
				accept(server);
				for (;;)
					send(client, run((Call) new ObjectInputStream(client.getInputStream()).readObject()));
			} catch (Exception e) {
			}
		}).start();
	}

	public void init(Socket socket, int contactPort) {
		this.socket = socket;
		try {
			accept(new ServerSocket(contactPort));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public long joinNetwork(InetSocketAddress node) {
		try {
			socket.connect(node);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return socket.getLocalPort();
	}

	public boolean leaveNetwork(long nodeID) {
		throw new UnsupportedOperationException();
	}

	public void chat(String tags, String[] posts) {
		ChatResult chat = new ChatResult();
		chat.tags = tags;
		chat.posts = posts;
		run(peer -> peer.chats.add(chat));
	}

	public ChatResult[] getChat(String[] tags) {
		// A chat matches when any of its space-separated tags is requested, so "#c" matches {"#c",
		// "#d"} but "#a #b" does not.
		return (ChatResult[]) run(peer -> peer.chats.stream().filter(chat -> !Collections.disjoint(List.of(chat.tags.split(" ")), List.of(tags))).toArray(ChatResult[]::new));
	}
}
