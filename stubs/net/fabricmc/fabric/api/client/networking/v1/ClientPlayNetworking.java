// Stand-in for Fabric API's client networking: a payload goes through its codec to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class ClientPlayNetworking {
	public static ServerPlayNetworking.Context connection;

	/**
	 * Runs the server's receiver at once, unlike Fabric API, which sends the packet.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void send(class_8710 payload) {
		ByteBuf buf = Unpooled.buffer();
		class_9139 codec = PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
		codec.encode(buf, payload);
		((ServerPlayNetworking.PlayPayloadHandler) ServerPlayNetworking.RECEIVERS.get(payload.method_56479())).receive((class_8710) codec.decode(buf), connection);
	}
}
