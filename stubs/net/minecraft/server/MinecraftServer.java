// Stand-in for Minecraft's server: it runs the tasks handed to it.
package net.minecraft.server;

public class MinecraftServer {
	public void execute(Runnable task) { task.run(); }

	protected void method_3735() {}
}
