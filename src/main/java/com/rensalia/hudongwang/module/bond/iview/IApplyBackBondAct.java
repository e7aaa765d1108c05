/*
 * View callbacks reporting the outcome of a deposit withdrawal request.
 */
package com.rensalia.hudongwang.module.bond.iview;

public interface IApplyBackBondAct {
    void backSuccess();
    void backFail();
}
