// Stand-in for Minecraft's NativeImage: RGBA pixels in an int array.
package com.mojang.blaze3d.platform;

public class NativeImage {
    /**
     * A heap array with no native memory and no close(), unlike Minecraft.
     */
    private final int[][] pixels;

    public NativeImage(int width, int height) {
        pixels = new int[width][height];
    }

    // setPixelRGBA
    public void m_84988_(int x, int y, int color) {
        pixels[x][y] = color;
    }

    // getPixelRGBA
    public int m_84985_(int x, int y) {
        return pixels[x][y];
    }
}
