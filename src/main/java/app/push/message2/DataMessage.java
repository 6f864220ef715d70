/*
 * Holds the fields of one message as mutable public members, each also reachable through a plain
 * getter and setter, and reports the fixed type code 4103 through BaseMessage.getType. Most values
 * are kept exactly as set: no method here parses, checks or converts them, except that
 * setTaskId(int) turns a number into its decimal text. toString gives a one-line dump of most
 * fields for logging.
 */
package app.push.message2;

public class DataMessage extends BaseMessage {
    public String appPackage;
    public String globalId;

    public int notifyId;
    public String messageId;
    public String title;
    public String content;
    public String category;
    public int priority;
    /**
     * extraInfo and taskId start as empty strings, so their getters return "" rather than null
     * until set; every other String field starts null and the int fields start at 0.
     */
    public String extraInfo = "";
    public String taskId = "";
    public String forcedDelivery;
    public String distinctContent;
    public String startDate; // 开始日期
    public String endDate; // 结束日期
    public String balanceTime;
    public String timeRanges; // 时间区间
    public String rule;
    public String iconUrl;
    /**
     * messageType is only stored here; getType below does not read it, so the two values can
     * differ.
     */
    public int messageType;
    public String channel;
    public String extraData;
    public  String appId;

    /**
     * Leaves every field at its default; callers fill it in through the setters or the public
     * fields.
     */
    public DataMessage() {
    }

    /**
     * Sets only the package and global id; all other fields keep their defaults.
     */
    public DataMessage(String appPackage, String globalId) {
        this.appPackage = appPackage;
        this.globalId = globalId;
    }

    public String getCategory() {
        return this.category;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppPackage() {
        return this.appPackage;
    }

    public String getBalanceTime() {
        return this.balanceTime;
    }

    public String getContent() {
        return this.content;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getDistinctContent() {
        return this.distinctContent;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getForcedDelivery() {
        return this.forcedDelivery;
    }

    public String getGlobalId() {
        return this.globalId;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getNotifyId() {
        return this.notifyId;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getRule() {
        return this.rule;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getTimeRanges() {
        return this.timeRanges;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBalanceTime(String balanceTime) {
        this.balanceTime = balanceTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setDistinctContent(String distinctContent) {
        this.distinctContent = distinctContent;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stores the number as its decimal text, e.g. 42 becomes "42" and -1 becomes "-1", so both
     * overloads leave taskId a String.
     */
    public void setTaskId(int taskId) {
        this.taskId = taskId + "";
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setForcedDelivery(String forcedDelivery) {
        this.forcedDelivery = forcedDelivery;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setTimeRanges(String timeRanges) {
        this.timeRanges = timeRanges;
    }

    /**
     * Overwrites taskId directly, so passing null replaces the "" default with null.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the constant 4103 for every instance, whatever messageType holds.
     */
    @Override
    public int getType() {
        return 4103;
    }

    /**
     * Lists message id, type, package, task id, title, notify id, content, global id, the date and
     * time fields, rule, forced delivery, distinct content and app id; category, priority,
     * extraInfo, iconUrl, channel and extraData do not appear. Null fields print as the text null.
     */
    @Override
    public String toString() {
        return "DataMessage{mMessageID='" + this.messageId + '\'' + "mMessageType='" + this.messageType + '\'' + "mAppPackage='" + this.appPackage + '\'' + ", mTaskID='" + this.taskId + '\'' + "mTitle='" + this.title + '\'' + "mNotifyID='" + this.notifyId + '\'' + ", mContent='" + this.content + '\'' + ", mGlobalId='" + this.globalId + '\'' + ", mBalanceTime='" + this.balanceTime + '\'' + ", mStartDate='" + this.startDate + '\'' + ", mEndDate='" + this.endDate + '\'' + ", mTimeRanges='" + this.timeRanges + '\'' + ", mRule='" + this.rule + '\'' + ", mForcedDelivery='" + this.forcedDelivery + '\'' + ", mDistinctContent='" + this.distinctContent + '\'' + ", mAppId='" + this.appId + '\'' + '}';
    }
}
