// Stand-in for BlurView (not served here): the RenderScript blur of older APIs; it doesn't blur here.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
