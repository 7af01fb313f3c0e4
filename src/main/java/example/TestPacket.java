/*
 * Example packet carrying one string, written by writeUTF as a 2-byte length then modified UTF-8,
 * so "hi" becomes 00 02 68 69.
 */
package example;

import com.github.jaldavex.udppacketer.packets.Packet;
import java.io.*;

public class TestPacket extends Packet {

    public String message;

    public void write(DataOutputStream out) throws IOException {
        out.writeUTF(message);
    }

    public void read(DataInputStream in) throws IOException {
        message = in.readUTF();
    }
}
