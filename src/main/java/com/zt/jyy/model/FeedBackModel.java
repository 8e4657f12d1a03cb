/*
 * Declares no members of its own; it inherits everything from BaseData.
 */
package com.zt.jyy.model;

public class FeedBackModel extends BaseData {
}
