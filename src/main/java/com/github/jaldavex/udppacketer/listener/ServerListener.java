/*
 * Callback interface for server-side events, each passing the Connection of the client involved:
 * received packets, connects and disconnects.
 */
package com.github.jaldavex.udppacketer.listener;

import com.github.jaldavex.udppacketer.connections.Connection;
import com.github.jaldavex.udppacketer.packets.Packet;

public interface ServerListener {
    void onPacketReceived(Packet packet, Connection client);
    void onClientConnected(Connection client);
    void onClientDisconnect(Connection client);
}
