/*
 * Maps a level, clamped to 10..80, to an ARGB color that gets darker and more opaque as the level
 * rises.
 */
package com.telmenix.aimeng.utils;

import android.graphics.Color;

public class ColorUtils {

    // 级别颜色映射函数（级别范围10-80）
    public static int getLevelColor(int level) {
        // 确保级别在有效范围内
        level = level < 10 ? 10 : (level > 80 ? 80 : level);

        // 将级别映射到0-1的范围
        float ratio = (level / 80f);

        // 计算RGB颜色分量
        int red = (int)(200 - ratio * 190);
        // For example, level 40 gives ratio 0.5 and red 105, green 95, blue 30, alpha 90. Level 80
        // gives 10, 10, 0, 180. Because levels are clamped to at least 10, alpha is never below
        // 22.
        int green = (int)(180 - ratio * 170);
        int blue = (int)(60 - ratio * 60);

        // 设置透明度 (0-255)
        int alpha = (int)(ratio * 180);

        // 返回ARGB格式颜色值
        return Color.argb(alpha, red, green, blue);
    }
}
