/*
 * Plain holder grouping image items under a bucket name, with a count field.
 */
package com.zt.jyy.view.selectpicture;

import java.util.List;

public class ImageBucket {
  public int count = 0;
  public String bucketName;
  public List<ImageItem> imageList;

}
