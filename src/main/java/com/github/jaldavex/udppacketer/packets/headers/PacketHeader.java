package com.github.jaldavex.udppacketer.packets.headers;

/**
 * Header kinds marking what a datagram carries and how to handle it.
 */
public enum PacketHeader {
    //indicates a connection to the server for tracking
    CONNECT,
    //indicates that a connection was successful
    CONNECTED,
    //indicates disconnection
    DISCONNECT,
    //indicates that further data includes packets
    PACKET,
    //indicates a round trip time request
    RTT_REQUEST,
    //indicates the reply to a rtt request
    RTT_REPLY
}
