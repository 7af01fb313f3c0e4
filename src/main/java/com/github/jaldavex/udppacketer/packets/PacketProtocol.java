/*
 * Maps integer ids to packet classes so a packet is sent as a 4-byte id followed by its own fields
 * and rebuilt on read through its class's no-argument constructor.
 */
package com.github.jaldavex.udppacketer.packets;

import java.io.*;
import java.util.*;

public class PacketProtocol {

    private final Map<Integer, PacketDefinition<?>> definitions = new HashMap<>();

    public void register(int id, Class<? extends Packet> packetClass) {
        definitions.put(id, new PacketDefinition<>(id, packetClass));
    }

    public void write(Packet packet, DataOutputStream out) throws IOException {
        // Matches the exact class, so a subclass needs its own registration; an unregistered class
        // makes get() throw NoSuchElementException.
        out.writeInt(definitions.values().stream()
                .filter(definition -> definition.getPacketClass() == packet.getClass())
                .findFirst().get().getId());
        packet.write(out);
    }

    public Packet read(DataInputStream in) throws IOException {
        try {
            // An unknown id yields null from the map; reflective failures are rethrown as
            // IOException.
            Packet packet = definitions.get(in.readInt()).getPacketClass().getDeclaredConstructor().newInstance();
            packet.read(in);
            return packet;
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
