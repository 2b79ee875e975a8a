// Stand-in for Glide's BaseRequestOptions: the transformation and the placeholder resource.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public abstract class BaseRequestOptions {
    public CenterCrop transformation;
    public int placeholderId;

    /**
     * Takes only CenterCrop, unlike Glide's, which takes any transformation.
     */
    public BaseRequestOptions transform(CenterCrop transformation) {
        this.transformation = transformation;
        return this;
    }

    public BaseRequestOptions placeholder(int placeholder) {
        placeholderId = placeholder;
        return this;
    }
}
