// Stand-in for Minecraft's packet codecs: only the boolean one.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
	class_9139<ByteBuf, Boolean> field_48547 = new class_9139<>() {
		public Boolean decode(ByteBuf buf) { return buf.readBoolean(); }

		public void encode(ByteBuf buf, Boolean value) { buf.writeBoolean(value); }
	};
}
