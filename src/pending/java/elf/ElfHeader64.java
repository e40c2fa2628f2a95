package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader64 extends ElfHeader {
    private final ElfReader reader;

    public ElfHeader64(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Eight bytes hold the 64-bit table offsets, the widest fields read. Byte order follows
        // the file's declared endianness.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Fixed offsets of the 64-bit ELF header; later fields sit further in than in the 32-bit
        // layout because addresses take 8 bytes.
        this.type = reader.readShort(buffer, 16L);
        this.programHeaderOffset = reader.readLong(buffer, 32L);
        this.sectionHeaderOffset = reader.readLong(buffer, 40L);
        this.programHeaderEntrySize = reader.readShort(buffer, 54L);
        this.programHeaderCount = reader.readShort(buffer, 56L);
        this.sectionHeaderEntrySize = reader.readShort(buffer, 58L);
        this.sectionHeaderCount = reader.readShort(buffer, 60L);
        this.sectionHeaderStringIndex = reader.readShort(buffer, 62L);
    }

    @Override // elf.ElfHeader
    public Section getSection(long offset, int id) throws IOException {
        return new Section64(this.reader, this, offset, id);
    }

    @Override // elf.ElfHeader
    public ProgramHeader getProgramHeader(long offset) throws IOException {
        return new ProgramHeader64(this.reader, this, offset);
    }

    @Override // elf.ElfHeader
    public Segment getSegment(int id) throws IOException {
        return new Segment64(this.reader, this, id);
    }
}
