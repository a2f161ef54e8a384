// Stand-in for blankj AndroidUtilCode SpannableStringUtils (the old getBuilder API).
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

public class SpannableStringUtils {
    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    /**
     * Only underlining is offered here; the library's builder also sets colours and styles and
     * appends text.
     */
    public static class Builder {
        private final SpannableStringBuilder text;

        Builder(CharSequence text) {
            this.text = new SpannableStringBuilder(text);
        }

        // 整段加下划线
        public Builder setUnderline() {
            text.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            return text;
        }
    }
}
