/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.rensalia.hudongwang.module.cashout.iview

interface IMyCashOut
