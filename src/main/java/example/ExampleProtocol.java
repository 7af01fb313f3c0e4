/*
 * Sample protocol that registers TestPacket under packet id 1.
 */
package example;

import com.github.jaldavex.udppacketer.packets.PacketProtocol;

public class ExampleProtocol extends PacketProtocol {

    public ExampleProtocol() {
        super();
        register(1, TestPacket.class);
    }

}
