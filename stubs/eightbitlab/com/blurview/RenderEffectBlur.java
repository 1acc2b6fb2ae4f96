// Stand-in for BlurView (not served here): the RenderEffect blur of API 31+; it doesn't blur here.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }
}
