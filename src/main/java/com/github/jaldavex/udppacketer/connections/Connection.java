/*
 * Pairs a DatagramSocket with one peer address and frames each datagram as a header byte, the
 * PacketHeader ordinal, followed by zero or more packets written by the PacketProtocol. listen
 * blocks on the socket until it is closed and dispatches every datagram to receive, which
 * subclasses override; the base receive ignores everything.
 */
package com.github.jaldavex.udppacketer.connections;

import com.github.jaldavex.udppacketer.packets.*;
import com.github.jaldavex.udppacketer.packets.headers.*;
import java.io.*;
import java.net.*;

public class Connection {

    final DatagramSocket socket;
    final SocketAddress address;
    final PacketProtocol protocol;

    public Connection(DatagramSocket socket, SocketAddress address, PacketProtocol protocol) {
        this.socket = socket;
        this.address = address;
        this.protocol = protocol;
    }

    public void send(PacketHeader header, Packet... packets) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(header.ordinal());
            for (Packet packet : packets) {
                protocol.write(packet, out);
            }
            // Only bytes.size() bytes are sent.
            socket.send(new DatagramPacket(bytes.toByteArray(), bytes.size(), address));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void listen() {
        // 65507 is the largest UDP payload over IPv4, so no datagram is truncated; the same buffer
        // is reused for every receive.
        byte[] buffer = new byte[65507];
        while (!socket.isClosed()) {
            DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
            // A datagram that fails to parse, or whose handler throws, is dropped and the loop
            // waits for the next one.
            try {
                socket.receive(datagram);
                // Bounding the stream by this datagram's length keeps leftover bytes from an
                // earlier, longer datagram in the shared buffer from being read.
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(buffer, 0, datagram.getLength()));
                receive(PacketHeader.values()[in.readByte()], datagram.getSocketAddress(), in);
            } catch (Exception e) {
            }
        }
    }

    void receive(PacketHeader header, SocketAddress sender, DataInputStream in) throws IOException {
    }
}
