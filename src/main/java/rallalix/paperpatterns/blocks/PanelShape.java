/*
 * Three panel positions, top, wall and bottom, each serialized as its lowercase name so it can
 * serve as a block state value.
 */
package rallalix.paperpatterns.blocks;

import net.minecraft.util.StringRepresentable;

public enum PanelShape implements StringRepresentable
{
	TOP("top"),
	WALL("wall"),
	BOTTOM("bottom");
	private final String name;

	private PanelShape(final String name)
	{
		this.name = name;
	}

	public String toString()
	{
		return this.name;
	}

	public String getSerializedName()
	{
		return this.name;
	}
}
