/*
 * Base packet type: subclasses write their fields to a data stream and must read them back in the
 * same order.
 */
package com.github.jaldavex.udppacketer.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Packet {
    public abstract void write(DataOutputStream out) throws IOException;
    public abstract void read(DataInputStream in) throws IOException;
}
