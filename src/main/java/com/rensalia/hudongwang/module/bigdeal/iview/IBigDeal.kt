/*
 * Declares an empty interface with no members to implement.
 */
package com.rensalia.hudongwang.module.bigdeal.iview

interface IBigDeal
