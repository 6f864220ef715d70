/*
 * Plain holder for one command reply: the constructor stores all four values as given, and the
 * public fields can also be read directly. getType returns command, which is what ServiceHandler
 * switches on. Nothing checks or copies the extras object.
 */
package app.push.message2;

import org.json.JSONObject;

/**
 * The push service's reply to one command. The type is the command code, for example 12289 for
 * register; code is its result (0 is success) and content the value it carries, such as the
 * register id.
 */
public class CommandMessage extends BaseMessage {
    public int command;
    public int code;
    public String content;
    public JSONObject extras;

    public CommandMessage(int command, int code, String content, JSONObject extras) {
        this.command = command;
        this.code = code;
        this.content = content;
        this.extras = extras;
    }

    public int getCode() {
        return this.code;
    }

    public String getContent() {
        return this.content;
    }

    public JSONObject getExtras() {
        return this.extras;
    }

    @Override
    public int getType() {
        return this.command;
    }
}
