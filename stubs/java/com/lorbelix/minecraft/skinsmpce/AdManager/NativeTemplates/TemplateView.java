// Stand-in for the ad SDK's native template view (no ad SDK is served): a plain FrameLayout
// that layouts can hold; nothing is drawn into it.
package com.lorbelix.minecraft.skinsmpce.AdManager.NativeTemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
