package com.velsavex.corephoto.util;

/** Tells weak GPUs from their GL_RENDERER string; heavy effects are left out on them. */
public class GpuUtils {
    private static final String[] WEAK = {"mali-400", "mali-450", "mali-300", "mali-200", "adreno (tm) 2",
            "adreno (tm) 3", "adreno 2", "adreno 3", "powervr sgx", "tegra 2", "tegra 3", "vivante", "videocore"};

    public static boolean isLowPerformance2(String glRenderer) {
        if (glRenderer == null) {
            return false;
        }
        // The renderer string is lower-cased to match the lower-case fragments anywhere in it;
        // null counts as not weak.
        String name = glRenderer.toLowerCase();
        for (String weak : WEAK) {
            if (name.contains(weak)) {
                return true;
            }
        }
        return false;
    }
}
