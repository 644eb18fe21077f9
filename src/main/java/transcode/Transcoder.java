package transcode;

import app.imaging.Options;

import com.bumptech.glide.load.engine.Resource;

/** Turns a decoded image resource into the resource the caller asked for. */
public interface Transcoder {

    Resource passThrough(Resource resource, Options options);
}
