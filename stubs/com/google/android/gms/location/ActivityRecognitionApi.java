// Stand-in for Play services location (play-services-location is not on the class path): the type
// of ActivityRecognition.ActivityRecognitionApi (the tree's zzag).
package com.google.android.gms.location;

public interface ActivityRecognitionApi {}
