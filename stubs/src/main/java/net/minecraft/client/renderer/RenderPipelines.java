// Stand-in for Minecraft's RenderPipelines: a pipeline is only named here.
package net.minecraft.client.renderer;

public class RenderPipelines {
	public static final String GUI_TEXTURED = "gui_textured";
}
