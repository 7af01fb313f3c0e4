/*
 * Immutable pairing of a numeric packet id with the Packet subclass it stands for.
 */
package com.github.jaldavex.udppacketer.packets;

public class PacketDefinition<T extends Packet> {

    /**
     * Set once in the constructor; no range or uniqueness check happens here.
     */
    private final int id;
    private final Class<T> packetClass;

    public PacketDefinition(int id, Class<T> packetClass) {
        this.id = id;
        this.packetClass = packetClass;
    }

    public int getId() { return id; }
    public Class<T> getPacketClass() { return packetClass; }
}
