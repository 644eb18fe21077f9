/*
 * Runs one of three jobs on a thread, chosen by which constructor was used. Kind 0 runs a Runnable
 * under a StrictThreadFactory's settings. Kind 1 sends its map as query parameters in an HTTP GET
 * ping. Kind 2 invokes a Kotlin Function0. run switches on the stored kind and casts the payload
 * to the type that constructor accepted.
 */
package app.net;

import android.net.Uri;
import android.os.Process;
import android.os.StrictMode;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class TaskThread extends Thread {
   public final int kind;
   public final Object payload;

   public TaskThread(StrictThreadFactory factory, Runnable runnable, String name) {
      super(runnable, name);
      this.kind = 0;
      this.payload = factory;
   }

   public TaskThread(HashMap map) {
      super();
      this.kind = 1;
      this.payload = map;
   }

   @Override
   public void run() {
      String message;
      Map payload2;
      switch (kind) {
         case 0:
            Process.setThreadPriority(9);
            // When the factory asks for strict mode, detectNetwork combined with penaltyDeath
            // makes any network access on this thread kill the process.
            if (((StrictThreadFactory) payload).strictMode) {
               final StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
               builder.detectNetwork();
               builder.penaltyDeath();
               StrictMode.setThreadPolicy(builder.build());
            }
            try {
               super.run();
               return;
            } catch (Throwable t) {
               LogHolder.logger.handle(t);
               return;
            }
         case 1:
            payload2 = (Map) this.payload;
            android.net.Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
            // Each map entry becomes one query parameter, so a non-String value fails the cast
            // before any request is made.
            for (String key : (Set<String>) payload2.keySet()) {
               builder.appendQueryParameter(key, (String) payload2.get(key));
            }
            String uri;
            uri = builder.build().toString();
            // Only the buffers for log messages are sized; no message is built.
            try {
               HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
               try {
                  // getResponseCode sends the request. The body is never read, and the finally
                  // block disconnects on every path.
                  int responseCode = connection.getResponseCode();
                  if (responseCode < 200 || responseCode >= 300) {
                     int length = String.valueOf(uri).length() + 65;
                     new StringBuilder(length);
                  }
               } finally {
                  connection.disconnect();
               }
            } catch (IndexOutOfBoundsException ex2) {
               message = ex2.getMessage();
               int length = String.valueOf(uri).length() + 32;
               new StringBuilder(String.valueOf(message).length() + length);
            } catch (IOException | RuntimeException ex) {
               // IOException and RuntimeException failures are swallowed, so a failed ping ends
               // the thread quietly.
               message = ex.getMessage();
               int length = String.valueOf(uri).length() + 27;
               new StringBuilder(String.valueOf(message).length() + length);
            }
            return;
         default:
            ((Function0) payload).invoke();
      }
   }

   public TaskThread(Function0 function0) {
      super();
      this.kind = 2;
      this.payload = function0;
   }
}
