/*
 * Client side of a UDP connection: it sends CONNECT to one server address, then a background
 * thread runs the inherited listen loop and passes each reply to receive. Outgoing packets wait in
 * a queue. They leave as one PACKET datagram per tick, or at once in INSTANT mode. Round-trip time
 * comes from stamping the clock in requestRtt and subtracting that stamp when RTT_REPLY arrives.
 */
package com.github.jaldavex.udppacketer.connections;

import com.github.jaldavex.udppacketer.listener.*;
import com.github.jaldavex.udppacketer.packets.*;
import com.github.jaldavex.udppacketer.packets.headers.*;
import java.io.*;
import java.net.*;
import java.util.*;

public class Client extends Connection {

    private final List<Packet> queue = new ArrayList<>();
    private final PacketsSendMode sendMode;
    private final ClientListener listener;
    private long rttStart;
    /**
     * Written by the listener thread and read by callers, hence volatile; stays 0 until the first
     * reply.
     */
    private volatile long rtt;

    public Client(String host, int port, PacketProtocol protocol, PacketsSendMode sendMode, ClientListener listener) throws IOException {
        super(new DatagramSocket(), new InetSocketAddress(host, port), protocol);
        this.sendMode = sendMode;
        this.listener = listener;
        send(PacketHeader.CONNECT);
        new Thread(this::listen).start();
    }

    public void sendPacket(Packet packet) {
        queue.add(packet);
        if (sendMode == PacketsSendMode.INSTANT) {
            // In INSTANT mode every call sends a datagram holding just this packet, because the
            // queue was flushed by the previous call.
            tick();
        }
    }

    public void tick() {
        // One header byte followed by every queued packet; an empty queue still sends a
        // header-only datagram, from which the receiver reads no packets.
        send(PacketHeader.PACKET, queue.toArray(new Packet[0]));
        queue.clear();
    }

    public void requestRtt() {
        rttStart = System.currentTimeMillis();
        send(PacketHeader.RTT_REQUEST);
    }

    public long getRtt() {
        return rtt;
    }

    public void disconnect() {
        send(PacketHeader.DISCONNECT);
        // Closing the socket makes the blocked receive in listen throw, and the loop then exits
        // because isClosed is true.
        socket.close();
        listener.onDisconnected();
    }

    void receive(PacketHeader header, SocketAddress sender, DataInputStream in) throws IOException {
        switch (header) {
            case CONNECTED -> listener.onConnected();
            case PACKET -> {
                while (in.available() > 0) {
                    listener.onPacketReceived(protocol.read(in));
                }
            }
            case RTT_REPLY -> rtt = System.currentTimeMillis() - rttStart;
        }
    }
}
