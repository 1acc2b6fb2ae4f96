// Stand-in for BlurView (not served here): a blur algorithm; none blurs here.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
