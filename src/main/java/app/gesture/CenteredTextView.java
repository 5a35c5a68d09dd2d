/*
 * Text view that, from every constructor, centers its text, makes its current typeface bold and
 * attaches the shared press animation through PressFeedback.attach; when bit 32 of the
 * application's attempts value is set it also logs one message through AppLogger.
 */
package app.gesture;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

public class CenteredTextView extends androidx.appcompat.widget.AppCompatTextView {

    public CenteredTextView(Context context) {
        this(context, null, 0);
    }

    public CenteredTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here with null attributes or style 0, so init runs
     * once per view.
     */
    public CenteredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
            AppLogger.getInstance().log(StringDecoder.decode("46a6c204e768a727fe7c0bbf0e3592196db39a28a07f83dacf9b3b42af5485dfee2f73d9a579105f6073aeee012597b98811fece1c69dc12688901c408fed51c609624fa61d9672ed2998219c5913d088557e3824d0a815a"));
        }
        setGravity(Gravity.CENTER);
        PressFeedback.attach(this);
        this.setTypeface(this.getTypeface(), Typeface.BOLD);
    }
}
