/*
 * Sets up crash reporting through CrashReport for the application context, held in a lazily
 * created singleton. init reads the current process name from /proc and lets only the process
 * named after the package upload reports, or any process whose name cannot be read.
 */
package setup;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.telmenix.library.base.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CrashReporter {

  public static CrashReporter getInstance() {
    return Holder.INSTANCE;
  }

  private static class Holder {

    private static final CrashReporter INSTANCE = new CrashReporter();
  }

  private CrashReporter() {
  }

  public void init(boolean isDebug) {
    Context context = BaseApplication.getContext();
    String packageName = context.getPackageName();
    String processName = readProcessName(Process.myPid());
    CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
    // Upload is enabled when the name is null (the read failed) or equals the package name, so a
    // process such as "pkg:remote" still initializes but does not upload.
    strategy.setUploadProcess(processName == null || processName.equals(packageName));
    CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug, strategy);
  }

  private String readProcessName(int pid) {
    BufferedReader cmdlineReader = null;
    try {
      // readLine stops at a newline, and trim then drops any leading or trailing NUL padding,
      // because trim removes every character up to U+0020.
      cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
      String processName = cmdlineReader.readLine();
      if (!TextUtils.isEmpty(processName)) {
        processName = processName.trim();
      }
      return processName;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } finally {
      try {
        if (cmdlineReader != null) {
          cmdlineReader.close();
        }
      } catch (IOException exception) {
        exception.printStackTrace();
      }
    }
    // Reached only when opening or reading cmdline threw.
    return null;
  }
}
