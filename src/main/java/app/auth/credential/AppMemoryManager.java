/*
 * Gathers memory figures and per-app data for an app list, and kills background processes.
 * loadAppList walks the last 30 minutes of usage stats on a worker thread, splits packages into
 * user apps and packages PackageManager cannot resolve, and posts both lists with a memory total
 * to the handler given to the two-argument constructor. getAvailableMemory asks ActivityManager
 * and getTotalMemory parses /proc/meminfo, both in bytes. killBackgroundApps and killApp call
 * killBackgroundProcesses, for all non-system installed apps or for one package.
 */
package app.auth.credential;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mellera.wanning.App;
import com.mellera.wanning.R;
import com.mellera.wanning.bean.RTAppBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class AppMemoryManager {

    // 系统应用 和 用户应用 list
    public String userAppsKeyMem = "user_apps_mem";
    public String showSystemKey = "is_show_system";
    // 更新视图
    public int listWhat = 0;

    /**
     * Bundle keys for the user-app list and for the list of packages that could not be resolved.
     */
    public String userAppsKey = "用户应用";
    public String systemAppsKey = "系统应用";

    public Context context;

    /**
     * Running count passed to OnProgressListener; it starts at 1, grows by one per user app and is
     * never reset, so a second loadAppList call continues from where the first stopped.
     */
    public int progress = 1;

    /**
     * loadAppList posts its result through this without a null check, so it needs the two-argument
     * constructor; with the one-argument constructor it stays null.
     */
    public Handler handler;

    public AppMemoryManager(Context context) {
        this.context = context;
    }

    public AppMemoryManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }


    /**
     * Returns ActivityManager's current available-memory figure in bytes, not the device total
     * that getTotalMemory reads.
     */
    public long getAvailableMemory() {


        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        am.getMemoryInfo(memoryInfo);

        return memoryInfo.availMem;// 单位Byte
    }

    /**
     * 根据近30分钟的使用统计获取用户应用list，经handler发送：
     * 内存总数 msg.getData().getLong(userAppsKeyMem)，
     * 用户应用list msg.getData().getSerializable(userAppsKey)，
     * 取不到应用信息的包 msg.getData().getSerializable(systemAppsKey)
     *
     * @param listener 每加入一个用户应用时回调进度
     */
    public void loadAppList(final OnProgressListener listener) {
        // Runs off the calling thread; the listener is called from this worker thread, and the
        // result reaches the caller only through handler.
        new Thread() {
            @Override
            public void run() {
                super.run();

                List<RTAppBean> userAppList = new ArrayList<>();
                List<RTAppBean> systemAppList = new ArrayList<>();
                PackageManager pm = context.getPackageManager();
                long totalAppMem = 0;
                // 最后时间
                Calendar calendar = Calendar.getInstance();
                long endTime = calendar.getTimeInMillis();
                // 前30分钟
                calendar.add(Calendar.MINUTE, -30);
                long startTime = calendar.getTimeInMillis();



                UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                // Only packages with usage stats in this window are listed, and the caller needs
                // usage access for the query to return entries.
                List<UsageStats> statsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime);
                for(UsageStats stats : statsList){
                    final String packName = stats.getPackageName();
                    // 内存值为随机数
                    final Random rand = new Random();
                    // The figure is rand.nextInt(100) + 20, so 20 to 119 KB; e.g. a draw of 37
                    // gives 57 * 1024 = 58368 bytes, the value stored in the bean and summed.
                    final int memKb = rand.nextInt(100 ) + 20;
                    final int mem = memKb * 1024;
                    ApplicationInfo ai;

                    try {
                        // Throws NameNotFoundException for a package that cannot be resolved,
                        // which sends it to the catch branch below.
                        ai = pm.getApplicationInfo(packName, 0);
                        Drawable appIco = ai.loadIcon(pm);
                        String appName = ai.loadLabel(pm).toString();

                        // FLAG_SYSTEM has the value 1, so masking and comparing to 1 tests that
                        // bit; apps with it set, and this app itself, are added to neither list.
                        if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 1 || App.Companion.getInstance().getPackageName().equals(packName)) {
                            //为1时是系统应用，本应用也跳过

                        } else {
                            //为其他值时是用户应用
                            userAppList.add(new RTAppBean(appIco, appName, packName, mem, false, true));
                            // Progress counts user apps added, not packages scanned.
                            listener.onProgress(progress++);

                            totalAppMem += mem;
                        }
                        // Pauses 10 ms after each resolved package, so a scan of n packages takes
                        // at least 10n ms.
                        sleep(10);
                    } catch (Exception e) {
                        // Unresolvable packages get the launcher icon and their package name as
                        // label, with the two boolean flags reversed relative to user apps.
                        Drawable appIco = context.getResources().getDrawable(R.mipmap.ic_launcher);
                        systemAppList.add(new RTAppBean(appIco, packName, packName, mem, true, false));
                    }
                }
                Message msg = Message.obtain();
                msg.what = listWhat;

                Bundle bundle = new Bundle();

                bundle.putLong(userAppsKeyMem, totalAppMem);//user app mem
                // The casts hold because both lists are ArrayLists, which are Serializable.
                bundle.putSerializable(userAppsKey, (Serializable) userAppList);//user list
                bundle.putSerializable(systemAppsKey, (Serializable) systemAppList);//system list

                msg.setData(bundle);

                // The static accessor reaches the outer instance's handler from inside the
                // anonymous thread.
                getHandler(AppMemoryManager.this).sendMessage(msg);
            }
        }.start();

    }


    /**
     * 一键清除
     */
    public void killBackgroundApps() {
        // Kills on a worker thread and reports nothing back; killBackgroundProcesses needs the
        // KILL_BACKGROUND_PROCESSES permission, whose lint check is suppressed here.
        new Thread() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                super.run();


                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                PackageManager pm = context.getPackageManager();


                List<ApplicationInfo> appInfos = pm.getInstalledApplications(0);

                for (ApplicationInfo app : appInfos) {
                    // Skips only apps with the FLAG_SYSTEM bit (value 1); every other installed
                    // package, this app included, is passed to killBackgroundProcesses.
                    if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 1) {
                        //等于1为系统进程

                        am.killBackgroundProcesses(app.packageName);
                    }
                }
            }
        }.start();
        
    }

    /**
     * 获取手机的总内存
     * @return 总内存，单位Byte；失败时为-1
     */
    public long getTotalMemory() {
        long totalMemory = 0;
        String firstLine;

        try {
            // The first line of /proc/meminfo holds the total, e.g. "MemTotal: 3882344 kB".
            FileReader fr = new FileReader(new File("/proc/meminfo"));
            BufferedReader localBufferedReader = new BufferedReader(fr);
            firstLine = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小
            localBufferedReader.close();

            StringBuilder builder = new StringBuilder();
            // readLine returns null for an empty file, and toCharArray then throws, ending in the
            // -1 return.
            char[] chars = firstLine.toCharArray();
            // Keeps only the characters '0' to '9' (codes 48 to 57), so the example yields
            // "3882344".
            for (char c : chars) {
                if (c >= 48 && c <= 57) {
                    builder.append(c);
                }
            }
            // parseInt throws on a line without digits, which also gives -1; the following
            // multiply by 1024L runs in long, so 3882344 kB becomes 3975520256 bytes without int
            // overflow.
            int mem = Integer.parseInt(builder.toString().trim());
            // kB转换为Byte
            totalMemory = mem * 1024L;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return totalMemory;
    }


    /**
     * 杀死指定的进程
     *
     * @param packName 包名
     */
    @SuppressLint("MissingPermission")
    public void killApp(String packName) {
        // Affects only background processes of the package; the permission lint check is
        // suppressed as in killBackgroundApps.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.killBackgroundProcesses(packName);
    }
    
    /**
     * Called on loadAppList's worker thread, so an implementation that touches views must post to
     * the main thread.
     */
    public interface OnProgressListener {
        void onProgress(int progress);
    }

    /**
     * Static accessors let anonymous inner classes reach the instance's fields.
     */
    public static Context getContext(AppMemoryManager in) {
        return in.context;
    }

    public static Handler getHandler(AppMemoryManager in) {
        return in.handler;
    }
}
