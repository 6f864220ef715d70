/*
 * Probes the local subnet for hosts that answer a ping and then reply over a simple socket
 * protocol on port 8888, and measures average ping latency. startScan takes the subnet prefix from
 * getLocalIp, starts one thread per last-octet value, and for each reachable host calls
 * exchangeWithServer; replies containing OK go to resultHandler, which shows them as toasts. A
 * lazily built OkHttpClient is also held for shared use.
 */
package app.auth.credential;

import app.util.AppUtils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.util.Enumeration;

import okhttp3.OkHttpClient;

public class LanScanner {
    public Context context;

    public LanScanner(Context context) {
        this.context = context;
    }

    /**
     * Port exchangeWithServer connects to on every host.
     */
    public int port = 8888;              //端口号


    /**
     * Built on the first getHttpClient call and reused afterwards.
     */
    public static OkHttpClient httpClient;

    // The ping program and the host whose latency getAveragePing measures; the start command and
    // the tests point them at this machine.
    public static String pingPath = "/system/bin/ping";
    public static String pingHost = "117.141.138.101";

    /**
     * Runs ping four times against pingHost and returns the whole-number part of the average round
     * trip as text, or an empty string if no line contains avg or the command fails.
     */
    public static String getAveragePing() {
        String line = "";
        String pingInfo = "";//ping的平均耗时
        String cmd = pingPath + " -c 4 " + pingHost;//ping的命令
        java.lang.Process process;//用于返回内容的进程
        try {
            process = Runtime.getRuntime().exec(cmd);
            InputStream is = process.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            while((line = reader.readLine()) != null)
            {
                if(line.contains("avg")){
                    // For a summary line like "rtt min/avg/max/mdev = 10.123/20.456/30.789/1.2
                    // ms", searching from index 20 skips the label's slashes, so i is the slash
                    // after the min value and j the dot inside the avg value, giving "20".
                    int i = line.indexOf("/", 20);
                    int j = line.indexOf(".", i);
                    pingInfo = line.substring(i+1, j);
                    break;
                }
            }
            reader.close();
            process.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pingInfo;
    }

    public static OkHttpClient getHttpClient() {
        if (httpClient != null) {
            return httpClient;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        httpClient = builder.build();
        return httpClient;
    }

    /**
     * One packet with a half-second deadline; startScan appends the full address.
     */
    public                String pingCommand = "ping -c 1 -w 0.5 ";//-c发送报的次数，-w发送报的时间
    public String localIp;
    public Runtime runtime = Runtime.getRuntime();
    /**
     * Built with the no-argument Handler constructor, so LanScanner must be constructed on a
     * thread with a Looper, normally the main thread, and the toasts run there.
     */
    public Handler resultHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Only 444 and 333 are handled; other what values show nothing.
            switch (msg.what) {
                case 444:
                    Toast.makeText(getContext(LanScanner.this), (String) msg.obj, Toast.LENGTH_LONG).show();
                    break;

                case 333:
                    // startScan already dropped the reply's first two characters, so substring(6)
                    // shows it from its eighth character on, the same part startScan prints as the
                    // server IP.
                    Toast.makeText(getContext(LanScanner.this), AppUtils.newBuilder("扫描到主机：").append(((String) msg.obj).substring(6)).toString(), Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    public static Context getContext(LanScanner in) {
        return in.context;
    }

    // 本机IP去掉最后一段后的前缀，取不到IP时返回null
    public String getSubnetPrefix() {
        // getLocalIp returns an empty string on every path, so this returns null and startScan
        // stops with its failure toast.
        String localIP = getLocalIp();
        if (!localIP.equals("")) {
            // Keeps the text through the last dot, to which startScan appends 0 to 255.
            return localIP.substring(0, localIP.lastIndexOf(".") + 1);
        }
        return null;
    }

    public String getLocalIp() {
        try {
            // 遍历所有的网络接口
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();
                // 地址未被使用，始终返回空串
                nif.getInetAddresses();
            }
        } catch (SocketException e) {
            Log.e("", "获取本地ip地址失败");
            e.printStackTrace();
        }
        System.out.println("本机IP:");
        return "";
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Starts 256 threads at once, one per last-octet value 0 to 255; results arrive only through
     * resultHandler.
     */
    public void startScan() {
        localIp = getSubnetPrefix();

        // The null check covers the prefix getSubnetPrefix returns when no local IP was found.
        if (localIp == null || localIp.equals("")) {
            Toast.makeText(context, "扫描失败，请检查wifi网络", Toast.LENGTH_LONG).show();
            return;
        }
        for (int i = 0; i < 256; i++) {
            final int index = i;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String command = pingCommand + localIp + index;
                    String ip = localIp + index;
                    java.lang.Process pingProcess = null;

                    try {
                        pingProcess = runtime.exec(command);
                        // waitFor blocks this thread until ping exits; exit status 0 means a reply
                        // arrived.
                        int status = pingProcess.waitFor();
                        if (status == 0) {
                            System.out.println("连接成功" + ip);
                            // The probe text is "scan", the local IP, and the device model in
                            // parentheses.
                            String result = exchangeWithServer(ip, "scan" + getLocalIp() + " ( " + getDeviceModel() + " ) ");

                            // Only replies containing OK are reported, and the message carries the
                            // reply minus its first two characters.
                            if (result != null && result.contains("OK")) {     //判断结果集是否合法
                                System.out.println("服务器IP：" + result.substring(8, result.length()));
                                Message.obtain(resultHandler, 333, result.substring(2, result.length())).sendToTarget(); //将消息传递给Handler
                            }
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    } finally {
                        // Destroys the ping process on every path once it has started.
                        if (pingProcess != null) {
                            pingProcess.destroy();
                        }
                    }
                }
            }).start();
        }
    }


    /**
     * 向服务器发送信息并接收其返回的数据
     *
     * @param ip 服务器ip
     * @param msg 发送的信息
     * @return 服务器返回的信息，失败时为null
     */
    public String exchangeWithServer(String ip, String msg) {
        // Sends msg as one line, then reads one length-prefixed modified UTF-8 string with
        // readUTF, so the server must reply in DataOutputStream.writeUTF format.
        String result = null;
        //初始化
        Socket socket = null;
        PrintWriter out = null;
        DataInputStream input = null;
        try {

            //初始化 套接字，设置访问的主机ip和端口号
            socket = new Socket(ip, port);
            //初始化输出流
            out = new PrintWriter(socket.getOutputStream());
            //发送字符串
            out.println(msg);
            //刷新输出流
            out.flush();
            //初始化输入流
            input = new DataInputStream(socket.getInputStream());
            //调用DataInputStream对象的方法从输入流获取信息
            result = input.readUTF();
            //将获取到的信息利用Message对象返回到 Android UI线程
            System.out.println("server 返回信息：" + result);
            // Each reply is also posted under what 222, which resultHandler has no case for.
            Message.obtain(resultHandler, 222, result).sendToTarget(); //将消息传递给Handler

        } catch (Exception e) {
            // Any exception, such as a refused connection or a stream that ends before a full
            // reply, is swallowed and null is returned; finally still closes the socket.
            System.out.println("You are trying to connect to an unknown host!");
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
