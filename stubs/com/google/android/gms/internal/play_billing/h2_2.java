// Stand-in for Play Billing's internal log event message (compiled name h2_2): the client's details
// and one event (request, response, info, status or update), built through g2_2 as protobuf-lite
// messages are; b() writes it in the protobuf wire format, each part a length-delimited field
// (1 client, 2 request, 3 response, 4 info, 5 status, 6 update).
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;

public final class h2_2 {
    public a2_2 client;
    public Q1_2 request;
    public S1_2 response;
    public W1_2 info;
    public k2_2 status;
    public l2_2 update;

    public static g2_2 v() {
        return new g2_2(new h2_2());
    }

    public static void p(h2_2 event, Q1_2 request) {
        event.request = request;
    }

    public static void q(h2_2 event, S1_2 response) {
        event.response = response;
    }

    public static void r(h2_2 event, W1_2 info) {
        event.info = info;
    }

    public static void t(h2_2 event, k2_2 status) {
        event.status = status;
    }

    public static void u(h2_2 event, l2_2 update) {
        event.update = update;
    }

    h2_2 copy() {
        h2_2 copy = new h2_2();
        copy.client = client;
        copy.request = request;
        copy.response = response;
        copy.info = info;
        copy.status = status;
        copy.update = update;
        return copy;
    }

    public byte[] b() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, 1, client == null ? null : client.body);
        write(out, 2, request == null ? null : request.body);
        write(out, 3, response == null ? null : response.body);
        write(out, 4, info == null ? null : info.body);
        write(out, 5, status == null ? null : status.body);
        write(out, 6, update == null ? null : update.body);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, int field, byte[] body) {
        if (body == null) {
            return;
        }
        varint(out, (field << 3) | 2);
        varint(out, body.length);
        out.write(body, 0, body.length);
    }

    private static void varint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7f) != 0) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
