package elf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import pl.droidsonroids.relinker.elf.ElfParser;

/** ReLinker's ElfParser with its field reads opened to the header classes of this package. */
public class ElfReader extends ElfParser {
    public ElfReader(File file) throws FileNotFoundException {
        super(file);
    }

    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        return readHalf(buffer, offset);
    }

    public long readInt(ByteBuffer buffer, long offset) throws IOException {
        return readWord(buffer, offset);
    }

    @Override
    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        return super.readLong(buffer, offset);
    }
}
