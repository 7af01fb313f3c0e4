/*
 * Callback interface for client-side events: a received packet, connecting and disconnecting.
 */
package com.github.jaldavex.udppacketer.listener;

import com.github.jaldavex.udppacketer.packets.Packet;

public interface ClientListener {
    void onPacketReceived(Packet packet);
    void onConnected();
    void onDisconnected();
}
