/*
 * View callbacks for the outcome of revoking or deleting a back-bond record.
 */
package com.rensalia.hudongwang.module.bond.iview;

public interface IBackBondDetailAct {
    void revokeSuccess();
    void revekeFail();
}
