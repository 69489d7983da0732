/*
 * Turns plain message text into link-aware spannable text and strips hidden characters from
 * strings. toLinkedText wraps the message; replaceUrlSpans lets Linkify mark web addresses, email
 * addresses and phone numbers, then swaps each resulting URLSpan for a URLSpanNoUnderline, so
 * links keep their target but draw without an underline.
 */
package com.app.business.base.module.utils;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import androidx.annotation.NonNull;

public class StrUtils {


   public static SpannableStringBuilder toLinkedText(String message) {

      SpannableStringBuilder builder = null;
      // Null and empty input both give an empty builder, so the result is never null.
      if (message != null && !TextUtils.isEmpty(message)) {
         builder = new SpannableStringBuilder(message);
      } else {
         builder = new SpannableStringBuilder("");
      }

      replaceUrlSpans(builder);
      return builder;
   }

   /**
    * message must not be null; the three listed characters are removed first when any of them is
    * present.
    */
   public static String stripInvisibleChars(String message) {
      String str =
              message.contains("\u202E") || message.contains("\u200B") || message.contains("\u202D")
                      ? message
                      .replaceAll("\u202E", "")
                      .replaceAll("\u200B", "")
                      .replaceAll("\u202D", "")
                      : message;
      // The first pattern removes every whitespace character, so "a b\nc" becomes "abc"; the
      // second removes any "<", one character, ">" sequence such as "<b>".
      return str.replaceAll("\\s*|\r|\n|\t", "").replaceAll("\\<.>|\n", "");
   }

   public static void replaceUrlSpans(SpannableStringBuilder builder) {
      Linkify.addLinks(builder, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
      URLSpan[] urlSpans = builder.getSpans(0, builder.length(), URLSpan.class);
      for (URLSpan urlSpan : urlSpans) {
         int start = builder.getSpanStart(urlSpan);
         int end = builder.getSpanEnd(urlSpan);
         // Start and end are read before removal because a removed span no longer reports its
         // position.
         builder.removeSpan(urlSpan);
         URLSpanNoUnderline noLineSpan =
                 new URLSpanNoUnderline(urlSpan.getURL());
         builder.setSpan(noLineSpan, start, end, 0);
      }
   }

   public static class URLSpanNoUnderline extends URLSpan {

      public URLSpanNoUnderline(String url) {
         super(url);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
         super.updateDrawState(ds);
         ds.setUnderlineText(false);
      }
   }



}
