/*
 * View callbacks reporting whether a deposit payment request succeeded or failed.
 */
package com.rensalia.hudongwang.module.bond.iview;

public interface IPayDepositAct {
    public void paySuccess();
    public void payFail();
}
