package com.github.jaldavex.udppacketer.packets.headers;

/**
 * Chooses whether outgoing packets wait for tick or go immediately.
 */
public enum PacketsSendMode {
    /**
     * Packets are sent when {@link Client#tick()} is called.
     */
    POLL,
    /**
     * Packets are sent directly without further calls to {@link Client#tick()}.
     */
    INSTANT
}
