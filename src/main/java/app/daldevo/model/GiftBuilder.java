/*
 * Mutable gift description with a type code and a label; both setters return the same instance so
 * calls chain, as in new GiftBuilder().setType(1).setLabel(text).
 */
package app.daldevo.model;

/**
 * 礼物
 */
public class GiftBuilder {
    /**
     * 礼物类型
     */
    public int type;
    /**
     * 礼物标题
     */
    public String label;

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public GiftBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public GiftBuilder setLabel(String label) {
        this.label = label;
        return this;
    }
}
