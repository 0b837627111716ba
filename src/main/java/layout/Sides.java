/*
 * Item spacing given per side, left, top, right and bottom; equality compares all four values, and
 * the hash and text are built from them in that order.
 */
package layout;

import org.spongycastle.crypto.digests.a_2;

public final class Sides implements ItemSpacing
{
	public final int left, top, right, bottom;

	public Sides(int left, int top, int right, int bottom)
	{
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	@Override
	public final boolean equals(Object other)
	{
		if(this == other) return true;
		if(!(other instanceof Sides)) return false;

		Sides that = (Sides) other;
		if(this.left != that.left) return false;
		if(this.top != that.top) return false;
		if(this.right != that.right) return false;
		if(this.bottom != that.bottom) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// left enters first, scaled by 31, and bottom is added last as is.
		return Integer.hashCode(bottom) + a_2.a(right, a_2.a(top, Integer.hashCode(left) * 31, 31), 31);
	}

	@Override
	public final String toString()
	{
		return a_2.o(new StringBuilder("Sides(left=").append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom="), bottom, ")");
	}

	// Values whose bit is set in the mask fall back to zero; bottom is always zero.
	public Sides(int left, int top, int right, int mask, int unused)
	{
		// Example: Sides(5, 6, 7, 2, x) yields left 5, top 0, right 7, bottom 0.
		this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, 0);
	}
}
