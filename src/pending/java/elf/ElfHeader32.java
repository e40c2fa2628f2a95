package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader32 extends ElfHeader {
    private final ElfReader reader;

    public ElfHeader32(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Four bytes suffice because the widest fields of the 32-bit header, the table offsets,
        // are ints. Byte order follows the file's declared endianness.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Fixed offsets of the 32-bit ELF header; the identification bytes before 16 are not read
        // here.
        this.type = reader.readShort(buffer, 16L);
        this.programHeaderOffset = reader.readInt(buffer, 28);
        this.sectionHeaderOffset = reader.readInt(buffer, 32);
        this.programHeaderEntrySize = reader.readShort(buffer, 42);
        this.programHeaderCount = reader.readShort(buffer, 44);
        this.sectionHeaderEntrySize = reader.readShort(buffer, 46);
        this.sectionHeaderCount = reader.readShort(buffer, 48);
        this.sectionHeaderStringIndex = reader.readShort(buffer, 50);
    }

    @Override // elf.ElfHeader
    public Section getSection(long offset, int id) throws IOException {
        return new Section32(this.reader, this, offset, id);
    }

    @Override // elf.ElfHeader
    public ProgramHeader getProgramHeader(long offset) throws IOException {
        return new ProgramHeader32(this.reader, this, offset);
    }

    @Override // elf.ElfHeader
    public Segment getSegment(int id) throws IOException {
        return new Segment32(this.reader, this, id);
    }
}
