/*
 * Server side: one socket bound to the port serves every client. Each sender address that sends
 * CONNECT gets its own Connection over that shared socket, kept in a map keyed by address.
 * Datagrams from unknown addresses are ignored unless they are CONNECT.
 */
package com.github.jaldavex.udppacketer.connections;

import com.github.jaldavex.udppacketer.listener.*;
import com.github.jaldavex.udppacketer.packets.*;
import com.github.jaldavex.udppacketer.packets.headers.*;
import java.io.*;
import java.net.*;
import java.util.*;

public class Server extends Connection {

    private final Map<SocketAddress, Connection> clients = new HashMap<>();
    private final ServerListener listener;

    public Server(int port, PacketProtocol protocol, ServerListener listener) throws IOException {
        super(new DatagramSocket(port), null, protocol);
        this.listener = listener;
        new Thread(this::listen).start();
    }

    void receive(PacketHeader header, SocketAddress sender, DataInputStream in) throws IOException {
        Connection client = clients.get(sender);
        if (header == PacketHeader.CONNECT) {
            // A repeated CONNECT from a known address replaces its Connection and fires
            // onClientConnected again.
            client = new Connection(socket, sender, protocol);
            clients.put(sender, client);
            client.send(PacketHeader.CONNECTED);
            listener.onClientConnected(client);
        } else if (client == null) {
            return;
        }
        // CONNECT has no case, so after registration nothing more happens for it.
        switch (header) {
            case PACKET -> {
                while (in.available() > 0) {
                    listener.onPacketReceived(protocol.read(in), client);
                }
            }
            case DISCONNECT -> {
                clients.remove(sender);
                listener.onClientDisconnect(client);
            }
            // Replies at once so the client's measurement covers only the network round trip.
            case RTT_REQUEST -> client.send(PacketHeader.RTT_REPLY);
        }
    }
}
