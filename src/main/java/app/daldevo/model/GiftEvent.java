package app.daldevo.model;

/**
 * 发送的礼物
 */
public class GiftEvent {
    /**
     * 礼物类型
     */
    public int type;
    /**
     * 礼物标题
     */
    public String label;

}
