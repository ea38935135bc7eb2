// Stand-in for Minecraft 1.16.5's com.mojang.blaze3d.vertex.IVertexBuilder (not the real class): a plain replacement holding only what the pritaro mod calls.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
