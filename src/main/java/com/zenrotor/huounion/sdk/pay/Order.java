/*
 * A plain holder of the game's order fields, filled through setters before HuoUnionPay sends it;
 * only ext can be read back here, and HuoUnionPay overwrites it with the server's reply.
 */
package com.zenrotor.huounion.sdk.pay;

/**
 * The game's order; the server reads it whole, and its ext later carries the channel's pay
 * parameters.
 */
public class Order {
    private String cpOrderId;
    private String currency;
    private float productPrice;
    private String productName;
    /**
     * Whatever the game puts here before pay is replaced by the server's reply once the order
     * request succeeds.
     */
    private String ext;
    private int productCnt;
    /**
     * An int rather than a boolean, and nothing here checks its value.
     */
    private int isStandard;
    private String productDesc;
    private String productId;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setProductCnt(int productCnt) {
        this.productCnt = productCnt;
    }

    public void setIsStandard(int isStandard) {
        this.isStandard = isStandard;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
