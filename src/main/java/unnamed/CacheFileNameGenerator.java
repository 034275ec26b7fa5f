package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/** Names image cache files by the hash code of their URI. */
public class CacheFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String imageUri) {
        return String.valueOf(imageUri.hashCode());
    }
}
